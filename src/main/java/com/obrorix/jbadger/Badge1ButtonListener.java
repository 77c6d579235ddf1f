/*
 * Forwards each button click to MainWindow.roundTripListener, passing the event unchanged, for the
 * owner window given at construction.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Badge1ButtonListener implements ActionListener {

	private MainWindow owner;

	Badge1ButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.roundTripListener(ae);
	}

}
