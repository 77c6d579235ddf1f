package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardAction1100Listener implements ActionListener {

	private MainWindow owner;

	ForwardAction1100Listener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Forwards the click to MainWindow.serialListener with the same event.
		owner.serialListener(ae);
	}

}
