/*
 * Opens lessons 0 and 1 and draws u from (100,100) to (300,200). It checks that a board click
 * leaves a copy at the click point that follows u's value. It also checks that drawing the same
 * vector elsewhere and confirming is graded Very good!
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Dimension;

import org.junit.Test;

/** Jobs 7 and 8: lesson 1.1, free vectors, and the exercise 1.2. */
public class VectorsTest extends Programa {

	@Test
	public void cadaClicDeixaUnaCopiaQueSegueixU() throws Exception {
		engega("1");
		llico(0);
		dibuixa(100, 100, 300, 200);
		assertArrayEquals(new double[]{1.0, 0.5}, valors(1), 1e-9);
		clica(pissarra, 400, 250);
		assertEquals(3, pissarra.getMObjectes().size());
		assertEquals(new Dimension(400, 250), objecte(2).getOrigen());
		assertArrayEquals(new double[]{1.0, 0.5}, valors(2), 1e-9);
		// The copy keeps its origin (400,250) but takes u's new value (1,1) when u's tip moves to
		// (300,300).
		mouPunta(1, 300, 300);
		assertArrayEquals(new double[]{1.0, 1.0}, valors(2), 1e-9);
		assertEquals(new Dimension(400, 250), objecte(2).getOrigen());
	}

	@Test
	public void unaCopiaEncertadaEsMoltBe() throws Exception {
		engega("1");
		llico(1);
		dibuixa(100, 100, 300, 200);
		dibuixa(400, 100, 600, 200);
		confirma();
		assertEquals("Very good!", titol());
		assertArrayEquals(new double[]{1.0, 0.5}, valors(3), 1e-9);
		assertEquals(new Dimension(400, 100), objecte(3).getOrigen());
	}
}
