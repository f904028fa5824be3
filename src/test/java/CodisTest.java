/*
 * Drives the edit buttons with raw mouse events and reads the board's task flags. Hovering an edit
 * button changes only the label's active message, and a click toggles Select together with its
 * flags. Pressing and releasing Erase turns its state on and then off. Choosing a new lesson
 * clears Select and the first lesson button's value.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.Test;

/** The press, release and hover codes between Mboto, MGrupBotons, MCanvas and Pissarra. */
public class CodisTest extends Programa {

	@Test
	public void elsBotonsDEdicioIElPasPerSobre() throws Exception {
		engega("1");
		llico(0);
		Mboto selec = applet.mEdicio.mBotons[0];
		Mboto esborra = applet.mEdicio.mBotons[2];
		// A copy taken before hovering, so a hover that changed any task flag would show in the
		// comparison below.
		boolean[] tasques = pissarra.getTasques().clone();
		envia(esborra, MouseEvent.MOUSE_ENTERED, 5, 5);
		assertEquals(3, applet.mEdicio.mLabel.missatgeActiu);
		envia(esborra, MouseEvent.MOUSE_EXITED, 5, 5);
		assertEquals(0, applet.mEdicio.mLabel.missatgeActiu);
		assertEquals(java.util.Arrays.toString(tasques), java.util.Arrays.toString(pissarra.getTasques()));
		clica(selec, 5, 5);
		assertTrue(pissarra.getTasques()[0]);
		assertTrue(pissarra.getTasques()[3]);
		assertTrue(selec.getEstat());
		clica(selec, 5, 5);
		assertFalse(pissarra.getTasques()[0]);
		assertFalse(selec.getEstat());
		// Erase acts as a push button: on while pressed, off once released, and task 2 is still
		// false afterwards.
		envia(esborra, MouseEvent.MOUSE_PRESSED, 5, 5);
		assertTrue(esborra.getEstat());
		envia(esborra, MouseEvent.MOUSE_RELEASED, 5, 5);
		assertFalse(esborra.getEstat());
		assertFalse(pissarra.getTasques()[2]);
	}

	@Test
	public void unaLlicoNovaSubstitueixLAnterior() throws Exception {
		engega("1");
		llico(0);
		MObjecte primera = (MObjecte)applet.lecturer.getCanvas().getMObjectes().elementAt(0);
		// The first lesson button holds 1 while it is the chosen lesson and drops to 0 once lesson
		// 1 replaces it.
		assertEquals(1.0, primera.getValors()[0], 0);
		clica(applet.mEdicio.mBotons[0], 5, 5);
		llico(1);
		assertFalse(pissarra.getTasques()[3]);
		assertTrue(pissarra.getTasques()[4]);
		assertFalse(pissarra.getTasques()[0]);
		assertEquals(0.0, primera.getValors()[0], 0);
		assertFalse(applet.mEdicio.mBotons[0].getEstat());
	}
}
