/*
 * Forwards each click to MainWindow.computeEmrbListener with the same event, for the owner window
 * given at construction.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EmrbButtonListener implements ActionListener {

	private MainWindow owner;

	EmrbButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.computeEmrbListener(ae);
	}

}
