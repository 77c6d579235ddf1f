package com.obrorix.jbadger;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Test page: a WebSocket client that keeps every script it receives.
 */
final class PageClient extends WebSocketClient {

    private final BlockingQueue<String> scripts=new LinkedBlockingQueue<String>();

    private PageClient(URI uri){
        super(uri);
    }

    /**
     * Connects, trying again while the server is still binding its port, and returns once the
     * server holds the connection (it answers the handshake before it adds the connection).
     */
    static PageClient connect(BadgerSocketServer server,String uri,SocketFactory factory) throws Exception{
        for(int i=0;i<20;i++){
            PageClient page=new PageClient(new URI(uri));
            if(factory!=null){
                page.setSocketFactory(factory);
            }
            if(page.connectBlocking(2, TimeUnit.SECONDS)){
                for(int j=0;j<50&&server.getConnections().isEmpty();j++){
                    Thread.sleep(100);
                }
                return page;
            }
            Thread.sleep(250);
        }
        throw new AssertionError("no server on "+uri);
    }

    /**
     * The next script, null when none comes within the time given.
     */
    String next(long millis) throws InterruptedException{
        return scripts.poll(millis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onMessage(String message) {
        scripts.add(message);
    }

    @Override
    public void onClose(int code,String reason,boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }

}
