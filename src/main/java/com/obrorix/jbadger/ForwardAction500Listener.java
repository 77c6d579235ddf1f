package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardAction500Listener implements ActionListener {

	private MainWindow owner;

	ForwardAction500Listener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Forwards the click to MainWindow.bufferTransactionListener with the same event.
		owner.bufferTransactionListener(ae);
	}

}
