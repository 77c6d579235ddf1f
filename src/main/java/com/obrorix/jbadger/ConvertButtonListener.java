/*
 * Forwards each click to MainWindow.computeConvertListener with the same event, for the owner
 * window given at construction.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConvertButtonListener implements ActionListener{

	private MainWindow owner;

	ConvertButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.computeConvertListener(ae);
	}

}
