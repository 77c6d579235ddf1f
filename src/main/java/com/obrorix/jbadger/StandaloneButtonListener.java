/*
 * Forwards each click to MainWindow.switchStandaloneListener with the same event, for the owner
 * window given at construction.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StandaloneButtonListener implements ActionListener{

	private MainWindow owner;

	StandaloneButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae){
		owner.switchStandaloneListener(ae);
	}
}
