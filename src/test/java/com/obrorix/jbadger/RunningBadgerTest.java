package com.obrorix.jbadger;

import org.junit.After;
import org.junit.Before;

/**
 * Starts a badger as main does, and stops every server after each test.
 */
abstract class RunningBadgerTest {

    JBadger badger;

    @Before
    public void startBadger() throws Exception{
        badger=new JBadger();
        badger.startServers();
    }

    @After
    public void stopBadger() throws Exception{
        badger.localServer.stop();
        if(badger.sslServer!=null){
            badger.sslServer.stop();
        }
        ServerControl.stop();
    }

    String log(){
        return badger.getLog(10000, "\n").toString();
    }

    /**
     * The log once it holds text, or as it is after five seconds.
     */
    String logHolding(String text) throws InterruptedException{
        for(int i=0;i<50&&!log().contains(text);i++){
            Thread.sleep(100);
        }
        return log();
    }

}
