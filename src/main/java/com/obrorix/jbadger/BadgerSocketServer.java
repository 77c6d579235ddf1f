/*
 * A WebSocket server bound to localhost on one port, either plain or TLS through the badger's
 * SSLContext. JBadger broadcasts page scripts through it, and messages from the page are only
 * logged. isRunning checks liveness by opening a real client connection to the server's own port,
 * using the same scheme and TLS context, and closes that connection afterwards.
 */
package com.obrorix.jbadger;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

/**
 * WebSocket server on localhost, ws or wss, through which the page receives its scripts
 */
final class BadgerSocketServer extends WebSocketServer {

    private JBadger badger;
    private boolean secure;

    BadgerSocketServer(JBadger badger,int port,boolean secure){
        super(new InetSocketAddress("localhost", port));
        this.badger=badger;
        this.secure=secure;
        // 31675 is taken straight after the HTTPS test server frees it
        setReuseAddr(true);
        // The SSL factory wraps every accepted socket in TLS using the keystore's certificate, so
        // plain ws clients cannot talk to a secure instance.
        if(secure){
            setWebSocketFactory(new DefaultSSLWebSocketServerFactory(badger.sslContext));
        }
    }

    @Override
    public void onOpen(WebSocket conn,ClientHandshake handshake) {

    }

    @Override
    public void onClose(WebSocket conn,int code,String reason,boolean remote) {

    }

    @Override
    public void onMessage(WebSocket conn,String message) {
        JBadger.logger.log(Level.INFO, "Message de la page: {0}", message);
    }

    @Override
    public void onError(WebSocket conn,Exception ex) {
        JBadger.logger.log(Level.SEVERE, "WebSocket server error", ex);
    }

    @Override
    public void onStart() {
        JBadger.logger.log(Level.INFO, "Serveur WebSocket en ecoute sur le port: {0}", getPort());
    }

    /**
     * Running when a probe connects within two seconds.
     */
    boolean isRunning(){
        BadgerSocketClient probe=null;
        try{
            // The scheme follows secure, so the probe speaks the same protocol as the server it
            // checks.
            probe=new BadgerSocketClient(badger, new URI((secure?"wss":"ws")+"://localhost:"+getPort()));
            if(secure){
                // The probe trusts the same keystore that serves the certificate, so the TLS
                // handshake with a secure server can succeed.
                probe.setSocketFactory(badger.sslContext.getSocketFactory());
            }
            // True only if the handshake completes within two seconds; a refused port, a timeout
            // or any exception (caught below) gives false.
            return probe.connectBlocking(2, TimeUnit.SECONDS);
        }catch(Exception ex){
            return false;
        }finally{
            // The probe stays null if building the URI or the client throws; otherwise it is
            // closed on both success and failure.
            if(probe!=null){
                probe.close();
            }
        }
    }

}
