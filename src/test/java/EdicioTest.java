/*
 * Draws a vector and copies it with a click, then with Select drags a box that touches only the
 * first vector, and shows that dragging back keeps it selected. It then moves the vector by
 * (50,50) with Move and removes every vector with Erase.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;

import org.junit.Test;

/** Job 17: the edit buttons Select, Move and Erase. */
public class EdicioTest extends Programa {

	@Test
	public void seleccionaMouIEsborra() throws Exception {
		engega("1");
		llico(0);
		dibuixa(100, 100, 300, 200);
		clica(pissarra, 400, 250);
		clica(applet.mEdicio.mBotons[0], 5, 5);
		arrossega(pissarra, 150, 100, 250, 160);
		assertTrue(objecte(1).getSeleccionat());
		assertFalse(objecte(2).getSeleccionat());
		assertEquals(1, pissarra.getMObjectesSeleccionats().size());
		arrossega(pissarra, 250, 160, 150, 100);
		assertTrue(objecte(1).getSeleccionat());
		assertEquals(1, pissarra.getMObjectesSeleccionats().size());
		clica(applet.mEdicio.mBotons[1], 5, 5);
		arrossega(pissarra, 500, 100, 550, 150);
		// The origin goes from (100,100) to (150,150) by the (50,50) drag, though the drag starts
		// away from the vector; the unselected copy stays at (400,250).
		assertEquals(new Dimension(150, 150), objecte(1).getOrigen());
		assertEquals(new Dimension(400, 250), objecte(2).getOrigen());
		clica(applet.mEdicio.mBotons[2], 5, 5);
		for (Object o : pissarra.getMObjectes())
			assertFalse(o instanceof MVector);
	}
}
