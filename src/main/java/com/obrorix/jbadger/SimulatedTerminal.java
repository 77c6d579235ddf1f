/*
 * Card terminal that reports a card present whenever its card field, set by SimulatedCardTerminal
 * and cleared by RemoveCardTask, is non-null.
 */
package com.obrorix.jbadger;

import com.obrorix.core.model.SmartCard;

import javax.smartcardio.Card;
import javax.smartcardio.CardTerminal;

final class SimulatedTerminal extends CardTerminal{

    SmartCard card=null;

    SimulatedTerminal() {
    }

    @Override
    public String getName() {
        return "Card simulator";
    }

    @Override
    public Card connect(String protocol){
        // Returns no Card object, so no connection can be opened through this terminal whatever
        // the protocol.
        return null;
    }

    @Override
    public boolean isCardPresent(){
        return card!=null;
    }

    @Override
    public boolean waitForCardPresent(long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean waitForCardAbsent(long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
