/*
 * Ends the whole JVM with exit status 0 on any click, running no cleanup step of its own before
 * exiting.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * listener for the exit button
 */
final class ExitListener implements ActionListener {

    private JBadger badger;

    ExitListener(JBadger badger){
        this.badger=badger;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        System.exit(0);
    }

}
