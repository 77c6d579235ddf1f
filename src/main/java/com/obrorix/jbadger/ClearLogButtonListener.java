/*
 * Forwards each click to MainWindow.clearLogListener with the unchanged event, on the owner window
 * given to the constructor.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearLogButtonListener implements ActionListener{

	private MainWindow owner;

	ClearLogButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae){
		owner.clearLogListener(ae);
	}
}
