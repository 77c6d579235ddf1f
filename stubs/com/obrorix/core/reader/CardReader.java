/*
 * Stand-in for the maker's core library (com.obrorix.core), which can't be had here:
 * only the members JBadger calls.
 */
package com.obrorix.core.reader;

import com.obrorix.core.model.SmartCard;

import javax.smartcardio.CardTerminal;

public abstract class CardReader {

    protected CardTerminal cardTerminal;
    protected int pollAttempts=10;
    private boolean simulated;
    private boolean enabled;
    private String readerType;
    private int status;

    public CardReader(CardTerminal cardTerminal){
        this.cardTerminal=cardTerminal;
    }

    public void setSimulated(boolean simulated){
        this.simulated=simulated;
    }

    public void setEnabled(boolean enabled){
        this.enabled=enabled;
    }

    public void setReaderType(String readerType){
        this.readerType=readerType;
    }

    public void setStatus(int status){
        this.status=status;
    }

    public boolean isActive(){
        return enabled;
    }

    public abstract SmartCard pollCard();

}
