/*
 * Forwards each click to MainWindow.emrbBufferListener with the same event, for the owner window
 * given at construction.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EmrbBufferButtonListener implements ActionListener {

	private MainWindow owner;

	EmrbBufferButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.emrbBufferListener(ae);
	}

}
