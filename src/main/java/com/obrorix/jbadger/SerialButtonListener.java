/*
 * Forwards each click to MainWindow.serialListener with the same event, for the owner window given
 * at construction.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SerialButtonListener implements ActionListener {

	private MainWindow owner;

	SerialButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.serialListener(ae);
	}

}
