package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardAction100ListenerB implements ActionListener {

	private MainWindow owner;

	ForwardAction100ListenerB(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Same target as ForwardAction100Listener: MainWindow.roundTripListener with the event.
		owner.roundTripListener(ae);
	}

}
