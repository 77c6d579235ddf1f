/*
 * Forwards each click to MainWindow.bufferTransactionListener, handing on the original event, for
 * the owner window fixed at construction.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BufferTransactionButtonListener implements ActionListener {

	private MainWindow owner;

	BufferTransactionButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.bufferTransactionListener(ae);
	}

}
