/*
 * WebSocket client for the given server URI that holds a JBadger reference; its open, message,
 * close and error callbacks all have empty bodies, so these events trigger no action here.
 */
package com.obrorix.jbadger;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

final class BadgerSocketClient extends WebSocketClient{

    private JBadger badger;

    BadgerSocketClient(JBadger badger,URI uri){
        // The URI is held by WebSocketClient for a later connect call; building the object alone
        // opens no connection.
        super(uri);
        this.badger=badger;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        
    }

    @Override
    public void onMessage(String message) {
        
    }

    @Override
    public void onClose(int code,String reason,boolean remote) {
        
    }

    @Override
    public void onError(Exception ex) {
        
    }

}
