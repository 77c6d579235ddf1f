/*
 * Passes every click it receives to MainWindow.btcListener of the owner window set at
 * construction.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BtcButtonListener implements ActionListener {


	private MainWindow owner;

	BtcButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.btcListener(ae);
	}

}
