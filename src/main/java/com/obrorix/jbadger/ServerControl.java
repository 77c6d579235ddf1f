/*
 * Manages one static HTTPS server whose root context is served by RedirectHandler, using the SSL
 * context of the JBadger passed to start. start stores that JBadger in the static badger field
 * only after the server has started, stop shuts the server down at once and clears the reference,
 * and isRunning reports whether a reference is held.
 */
package com.obrorix.jbadger;

import com.obrorix.jbadger.system.AppLog;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ServerControl {

    private static final Logger logger=AppLog.getLogger();
    private static HttpsServer server=null;

    public static HttpServer start(JBadger jb,int port){
        try {
            InetSocketAddress address=new InetSocketAddress(port);
            // A backlog of 0 leaves the queue length of pending connections to the system default.
            server=HttpsServer.create(address,0);
            server.createContext("/",new RedirectHandler());
            // A cached pool creates threads as requests arrive and reuses idle ones.
            server.setExecutor(Executors.newCachedThreadPool());
            server.setHttpsConfigurator(new HttpsConfigurator(jb.sslContext));
            server.start();
            badger=jb;
            logger.log(Level.INFO, "Serveur HTTPS en ecoute sur le port: {0}", address.getPort());
        } catch (Exception ex) {
            logger.log(Level.SEVERE,"Unable to start HTTPS server",ex);
        }
        return server;
    }

    public static HttpServer stop(){
        try{
            if(server!=null){
                // Delay 0 stops the server at once without waiting for exchanges in progress.
                server.stop(0);
                logger.log(Level.INFO,"Serveur HTTPS stopped");
                server=null;
            }else{
                logger.log(Level.INFO,"No HTTPS server to stop");
            }
        }catch(Exception e){
            logger.log(Level.SEVERE,"" ,e);
        }
        return server;
    }

    public static boolean isRunning(){
        return server!=null;
    }

    /**
     * Set only by start after a successful server start; RedirectHandler reaches JBadger through
     * it.
     */
    static JBadger badger=null;

}
