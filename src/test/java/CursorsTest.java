/*
 * Checks dragging vector tips and ruler cursors on lesson 7, and that a drag starting off the
 * cursor leaves the ruler alone. It checks that the board button at index 0 stays 0 after a click
 * made before any vector, and turns 1 on a press after two vectors are drawn. It also checks that
 * creaRegle puts one horizontal 400 by 50 ruler at the last pressed point.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.MouseEvent;

import org.junit.Test;

/** Jobs 18 and 19: the cursors of vectors, rulers and board buttons, and creaRegle. */
public class CursorsTest extends Programa {

	@Test
	public void lesPuntesIElsCursorsEsMouenIUnClicForaElsDeixa() throws Exception {
		engega("1");
		llico(7);
		dibuixa(300, 200, 400, 150);
		mouPunta(1, 400, 100);
		assertArrayEquals(new double[]{0.5, -0.5}, valors(1), 1e-9);
		Regle regle = (Regle)objecte(2);
		Dimension c = regle.getXYCursor();
		// Moving the cursor 34 pixels up leaves the ruler reading 2.
		arrossega(pissarra, c.width, c.height, c.width, c.height - 34);
		assertEquals(2.0, valors(2)[0], 1e-9);
		// This drag starts 60 pixels below the cursor, off it, so the reading stays 2.
		arrossega(pissarra, c.width, c.height + 60, c.width, c.height + 100);
		assertEquals(2.0, valors(2)[0], 1e-9);
	}

	@Test
	public void premerElBotoDeLaPissarraElMarcaPremut() throws Exception {
		engega("1");
		llico(1);
		Dimension o = objecte(0).getOrigen();
		clica(pissarra, o.width + 10, o.height + 10);
		assertEquals(0.0, valors(0)[0], 0);
		dibuixa(100, 100, 300, 200);
		dibuixa(400, 100, 600, 200);
		assertEquals(0.0, valors(0)[0], 0);
		o = objecte(0).getOrigen();
		// Only the press is sent, so the value turns 1 before any release.
		envia(pissarra, MouseEvent.MOUSE_PRESSED, o.width + 10, o.height + 10);
		assertEquals(1.0, valors(0)[0], 0);
	}

	@Test
	public void creaRegleFaUnRegleOnEsPrem() throws Exception {
		engega("1");
		envia(pissarra, MouseEvent.MOUSE_PRESSED, 200, 150);
		// Run on the event thread; the new ruler's origin is the point of the press sent just
		// before.
		EventQueue.invokeAndWait(() -> dealWithObjectes.creaRegle(true, true, pissarra));
		assertEquals(1, pissarra.getMObjectes().size());
		Regle regle = (Regle)objecte(0);
		assertEquals(new Dimension(200, 150), regle.getOrigen());
		assertTrue(regle.getHV());
		assertEquals(new Dimension(400, 50), regle.getDimensions());
		// Calling it again while a ruler exists adds nothing.
		EventQueue.invokeAndWait(() -> dealWithObjectes.creaRegle(true, true, pissarra));
		assertEquals(1, pissarra.getMObjectes().size());
	}
}
