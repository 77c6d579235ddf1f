/*
 * Closes the window that holds the clicked button by disposing it, which releases the window's
 * native resources.
 */
package com.obrorix.jbadger;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

/**
 * Listener for OK button in LogsFrame
 */
final class CloseButtonListener implements ActionListener {

	@SuppressWarnings("unused")
	private LogsFrame owner;

	CloseButtonListener (LogsFrame owner){
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		// The source must be a Component inside a window; the window is found from that source,
		// not from the owner field.
		SwingUtilities.windowForComponent((Component) evt.getSource()).dispose();
	}

}
