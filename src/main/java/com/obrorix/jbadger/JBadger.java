package com.obrorix.jbadger;

import com.obrorix.jbadger.system.AppLog;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.List;
import java.util.Timer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * JBadger : links the badge reader to the web page over WebSocket on localhost
 */
public final class JBadger {

    static Logger logger=AppLog.getLogger();

    SSLContext sslContext;
    BadgerSocketServer localServer;
    BadgerSocketServer sslServer;
    final SimulatedCardTerminal reader=new SimulatedCardTerminal();
    boolean standalone=false;
    private final JavaScriptBridge browser=new JavaScriptBridge(this);

    JBadger() throws Exception{
        // the keystore gives both the server's certificate and what the probes trust
        KeyStore keystore=KeyStore.getInstance(Settings.keystoreType);
        InputStream in=JBadger.class.getResourceAsStream(Settings.keystoreName);
        try{
            keystore.load(in, Settings.storePassword.toCharArray());
        }finally{
            in.close();
        }
        KeyManagerFactory kmf=KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keystore, Settings.storePassword.toCharArray());
        TrustManagerFactory tmf=TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keystore);
        sslContext=SSLContext.getInstance("TLS");
        sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
    }

    public static void main(String[] args) throws Exception{
        JBadger badger=new JBadger();
        badger.startServers();
        new Timer().schedule(new ConnectionCheckTask(badger), 10000, 10000);
        new MainWindow(badger).setVisible(true);
    }

    /**
     * Starts the local ws server when it is down; until the browser has accepted the certificate,
     * the HTTPS test server holds 31675 and the wss server waits for it.
     */
    void startServers(){
        if(localServer==null||!localServer.isRunning()){
            localServer=new BadgerSocketServer(this, 31674, false);
            localServer.start();
        }
        // the test server is asked first: a probe of 31675 would reach RedirectHandler
        if(!ServerControl.isRunning()&&(sslServer==null||!sslServer.isRunning())){
            sslServer=new BadgerSocketServer(this, 31675, true);
            ServerControl.start(this, 31675);
        }
    }

    /**
     * The browser reached the test page: the wss server takes the port.
     */
    void stopTestServer(){
        ServerControl.stop();
        sslServer.start();
    }

    JavaScriptBridge getBrowserObject(){
        return browser;
    }

    void runServerScript(String script){
        if(standalone){
            logger.log(Level.INFO, "Script: {0}", script);
        }else{
            localServer.broadcast(script);
            sslServer.broadcast(script);
        }
    }

    /**
     * The newest max lines of the log, oldest first, joined by separator.
     */
    StringBuilder getLog(int max,String separator){
        List<String> lines=AppLog.getLines();
        StringBuilder sb=new StringBuilder();
        int first=Math.max(0, lines.size()-max);
        for(int i=first;i<lines.size();i++){
            if(i>first){
                sb.append(separator);
            }
            sb.append(lines.get(i));
        }
        return sb;
    }

}
