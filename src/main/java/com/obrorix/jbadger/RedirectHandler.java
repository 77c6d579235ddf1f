package com.obrorix.jbadger;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;

class RedirectHandler implements HttpHandler{

	@Override
	public void handle(HttpExchange he) throws IOException {
		String requestMethod = he.getRequestMethod();
		// Only GET requests are redirected; any other method gets 405 and no body.
		if (requestMethod.equalsIgnoreCase("GET")) {
			OutputStream responseBody = he.getResponseBody();
			Headers responseHeaders = he.getResponseHeaders();
			responseHeaders.set("Content-Type", "text/plain");
			responseHeaders.set("Location", "https://www.vendor.example/support/pages/fr-FR/jbadger/wssOK.html");
			// Length 0 selects chunked encoding; closing the body below ends the response.
			he.sendResponseHeaders(302, 0); // http status code to send
			// Test ok, the test server is now useless
			ServerControl.badger.stopTestServer();
			responseBody.close();
		}else{
			he.sendResponseHeaders(405, -1);
			he.close();
		}
	}
}
