package com.obrorix.jbadger;

import com.obrorix.core.model.SmartCard;
import com.obrorix.core.reader.CardReader;

import java.util.Timer;

public final class SimulatedCardTerminal extends CardReader {

    /**
     * Field initializers run after the super(...) call below, so cardTerminal is read only once
     * the CardReader constructor has run.
     */
    final SimulatedTerminal terminal=(SimulatedTerminal)cardTerminal;
    // One daemon thread runs every RemoveCardTask, so none keeps the program alive.
    private final Timer timer=new Timer(true);

    public SimulatedCardTerminal(){
        super(new SimulatedTerminal());
        setSimulated(true);
        setEnabled(true);
        setReaderType("SIM");
    }

    /**
     * Only one card at a time; a second insert throws an undeclared Exception. RemoveCardTask
     * clears the card delay milliseconds later.
     */
    public final void insertCard(SmartCard card,int delay){
        try{
            synchronized(CardReader.class){
                if(terminal.card==null){
                    terminal.card=card;
                    timer.schedule(new RemoveCardTask(this), delay);
                }else{
                    throw new Exception("Already a card!");
                }
            }
        }catch(Exception ex){
            throw rethrow(ex);
        }
    }

    @Override
    public final SmartCard pollCard() {
        SmartCard card=null;
        if(isActive()){
            setStatus(1);
        }
        int attempts=0;
        // At most pollAttempts reads, taken back to back with no wait.
        while(isActive()&&card==null&&attempts++<pollAttempts){
            synchronized(CardReader.class){
                card=terminal.card;
                if(card!=null){
                    card.setDescription("Card simulated");
                    
                }
            }
        }
        // Status 2 when a card was read, 3 when active without a card, 0 when inactive.
        boolean active=isActive();
        if(active&&card!=null){
            setStatus(2);
        }else if(active){
            setStatus(3);
        }else{
            setStatus(0);
        }
        return card;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
