package com.obrorix.jbadger;

import java.util.TimerTask;

/**
 * Task who check the status of the servers and who restart them if they
 * are not running
 */
final class ConnectionCheckTask extends TimerTask {

    private JBadger badger;

    ConnectionCheckTask(JBadger badger){
        super();
        this.badger=badger;
    }

    @Override
    public void run() {
        // && binds tighter than ||: restarts when the local server is missing or stopped, or when
        // both HTTPS servers are down.
        if(badger.localServer==null||!badger.localServer.isRunning()||!ServerControl.isRunning()&&!badger.sslServer.isRunning()){   
            badger.startServers();
        }
    }

}
