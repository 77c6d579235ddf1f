/*
 * Exercises startup against real sockets: ws on 31674 and an HTTPS test server on 31675 that
 * answers with a redirect, after which the wss server takes that port. Also covers one
 * ConnectionCheckTask pass, script broadcasting, standalone logging, and how getLog picks the
 * newest lines.
 */
package com.obrorix.jbadger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obrorix.jbadger.system.AppLog;

import java.net.URL;
import java.util.logging.Level;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;

import org.junit.Test;

public class ServersTest extends RunningBadgerTest {

    @Test
    public void startOpensWsAndTheHttpsTestServer() throws Exception{
        PageClient.connect(badger.localServer, "ws://localhost:31674", null).close();
        // A raw TLS handshake with the keystore-trusting context proves something serves TLS on
        // 31675, which at this point is the test server.
        SSLSocket socket=(SSLSocket)badger.sslContext.getSocketFactory().createSocket("localhost", 31675);
        socket.startHandshake();
        socket.close();
        assertTrue(ServerControl.isRunning());
    }

    @Test
    public void certificateTestRedirectsThenWssTakesThePort() throws Exception{
        HttpsURLConnection get=(HttpsURLConnection)new URL("https://localhost:31675/").openConnection();
        get.setSSLSocketFactory(badger.sslContext.getSocketFactory());
        // The redirect is not followed, so the 302 status and Location header can be read
        // directly.
        get.setInstanceFollowRedirects(false);
        assertEquals(302, get.getResponseCode());
        assertEquals("https://www.vendor.example/support/pages/fr-FR/jbadger/wssOK.html", get.getHeaderField("Location"));
        get.disconnect();
        // The test server stops asynchronously after answering, so the test polls for up to five
        // seconds (50 × 100 ms).
        for(int i=0;i<50&&ServerControl.isRunning();i++){
            Thread.sleep(100);
        }
        assertFalse(ServerControl.isRunning());

        // The same port now accepts a wss page that trusts the keystore and receives broadcast
        // scripts.
        PageClient page=PageClient.connect(badger.sslServer, "wss://localhost:31675", badger.sslContext.getSocketFactory());
        badger.getBrowserObject().call("bpl");
        assertEquals("bpl()", page.next(5000));
        page.close();
    }

    @Test
    public void watchdogRestartsTheStoppedLocalServer() throws Exception{
        badger.localServer.stop();
        // Runs one watchdog pass synchronously instead of waiting for main's 10-second timer.
        new ConnectionCheckTask(badger).run();
        PageClient.connect(badger.localServer, "ws://localhost:31674", null).close();
        assertTrue(ServerControl.isRunning());
    }

    @Test
    public void watchdogLeavesRunningServersAlone() throws Exception{
        PageClient.connect(badger.localServer, "ws://localhost:31674", null).close();
        BadgerSocketServer local=badger.localServer;
        BadgerSocketServer secure=badger.sslServer;
        new ConnectionCheckTask(badger).run();
        // Both probes succeed, so no new server objects replace the running ones.
        assertSame(local, badger.localServer);
        assertSame(secure, badger.sslServer);
        assertTrue(ServerControl.isRunning());
    }

    @Test
    public void pageBridgeSendsScriptsAndLogsMessages() throws Exception{
        PageClient page=PageClient.connect(badger.localServer, "ws://localhost:31674", null);
        badger.getBrowserObject().call("f", "it's", null);
        // A string argument is quoted with its single quote escaped, and null is written as a bare
        // null.
        assertEquals("f('it\\'s',null)", page.next(5000));
        page.send("page ready");
        // The server logs page messages on its own thread, so logHolding polls until the line
        // appears.
        assertTrue(logHolding("page ready").contains("page ready"));

        badger.standalone=true;
        badger.getBrowserObject().call("g", "x");
        assertTrue(log().contains("g('x')"));
        assertNull(page.next(500));
        page.close();
    }

    @Test
    public void getLogGivesTheNewestLinesOldestFirst() throws Exception{
        // once a page can connect, the servers have logged their start
        PageClient.connect(badger.localServer, "ws://localhost:31674", null).close();
        // Clearing after startup keeps the servers' start lines out of the result.
        AppLog.clearLines();
        JBadger.logger.log(Level.INFO, "one");
        JBadger.logger.log(Level.INFO, "two");
        JBadger.logger.log(Level.INFO, "three");
        // With max 2, "one" is dropped; the separator sits only between lines, and [^|]* absorbs
        // each line's timestamp.
        assertTrue(badger.getLog(2, "|").toString().matches("[^|]* INFO two\\|[^|]* INFO three"));
    }

}
