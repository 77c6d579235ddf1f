/*
 * Forwards each action event from its button to the owning MainWindow's bccListener, passing the
 * event unchanged.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BccButtonListener implements ActionListener {

	private MainWindow owner;

	BccButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.bccListener(ae);
	}

}
