package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardAction300Listener implements ActionListener {

	private MainWindow owner;

	ForwardAction300Listener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Forwards the click to MainWindow.bccListener with the same event.
		owner.bccListener(ae);
	}

}
