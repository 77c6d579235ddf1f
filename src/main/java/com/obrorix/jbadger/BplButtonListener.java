/*
 * Passes every click it receives to MainWindow.bplListener of the owner window set at
 * construction.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BplButtonListener implements ActionListener {

	private MainWindow owner;

	BplButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.bplListener(ae);
	}

}
