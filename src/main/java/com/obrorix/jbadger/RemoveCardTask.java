package com.obrorix.jbadger;

import com.obrorix.core.reader.CardReader;

import java.util.TimerTask;

final class RemoveCardTask extends TimerTask {

    private SimulatedCardTerminal terminal;

    RemoveCardTask(SimulatedCardTerminal t){
        terminal=t;
    }

    @Override
    public void run() {
        // Clears the shared card field, so isCardPresent turns false and the next poll returns
        // null.
        synchronized(CardReader.class){
            terminal.terminal.card=null;
        }
    }

}
