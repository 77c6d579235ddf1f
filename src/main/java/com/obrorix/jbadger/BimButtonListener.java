/*
 * Forwards each button click to MainWindow.computeBimListener with the same event, for the owner
 * window given at construction.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BimButtonListener implements ActionListener {

	private MainWindow owner;

	BimButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.computeBimListener(ae);
	}

}
