package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardAction700Listener implements ActionListener {

	private MainWindow owner;

	ForwardAction700Listener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Forwards the click to MainWindow.computeBimListener with the same event.
		owner.computeBimListener(ae);
	}

}
