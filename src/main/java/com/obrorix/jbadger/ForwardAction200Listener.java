package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardAction200Listener implements ActionListener {

	private MainWindow owner;

	ForwardAction200Listener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Forwards the click to MainWindow.bplListener with the same event.
		owner.bplListener(ae);
	}

}
