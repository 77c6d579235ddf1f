/*
 * Timer task that takes the card out of a simulated terminal by setting its card to null, holding
 * the CardReader class lock that insertCard and pollCard also hold.
 */
package com.obrorix.jbadger;

import com.obrorix.core.reader.CardReader;

import java.util.TimerTask;

final class RemoveCardTask extends TimerTask {

    private SimulatedCardTerminal reader;

    RemoveCardTask(SimulatedCardTerminal reader){
        this.reader=reader;
    }

    @Override
    public void run() {
        synchronized(CardReader.class){
            reader.terminal.card=null;
        }
    }

}
