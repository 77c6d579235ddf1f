package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardAction1000Listener implements ActionListener {

	private MainWindow owner;

	ForwardAction1000Listener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Forwards the click to MainWindow.emrbBufferListener with the same event.
		owner.emrbBufferListener(ae);
	}

}
