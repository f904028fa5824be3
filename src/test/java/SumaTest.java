/*
 * Draws u and v on lessons 2 to 6 and checks where the sum and its parts are placed and what they
 * hold. Lesson 2 puts the vectors head to tail from u's tip, and lesson 3 builds a parallelogram
 * from u's origin. Lesson 4 has a free sum that follows u and v as their tips move. Lessons 5 and
 * 6 grade a guessed sum.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Dimension;

import org.junit.Test;

/** Jobs 9 and 10: lessons 2.1 to 2.5, the sum of two vectors shown and asked for. */
public class SumaTest extends Programa {

	/**
	 * The value of u drawn from (100,100) to (200,150), at 200 pixels a unit with y growing
	 * downwards.
	 */
	static final double[] U = {0.5, 0.25};

	@Test
	public void lasumaSeguidaComencaALOrigenDeU() throws Exception {
		engega("1");
		llico(2);
		dibuixa(100, 100, 200, 150);
		dibuixa(250, 250, 300, 100);
		// v is moved to start at u's tip (200,150), while the sum starts at u's origin.
		assertEquals(new Dimension(200, 150), objecte(2).getOrigen());
		assertArrayEquals(new double[]{1.0, 0.0}, valors(3), 1e-9);
		assertEquals(new Dimension(100, 100), objecte(3).getOrigen());
		// Moving u's tip 20 pixels right carries v's origin to (220,150) and adds 0.1 to the sum's
		// first value.
		mouPunta(1, 220, 150);
		assertArrayEquals(new double[]{1.1, 0.0}, valors(3), 1e-9);
		assertEquals(new Dimension(220, 150), objecte(2).getOrigen());
	}

	@Test
	public void elParallelogramDibuixaVDesDeLOrigenDeU() throws Exception {
		engega("1");
		llico(3);
		dibuixa(100, 100, 200, 150);
		dibuixa(400, 300, 150, 300);
		assertEquals(new Dimension(100, 100), objecte(2).getOrigen());
		assertArrayEquals(new double[]{0.75, 1.25}, valors(3), 1e-9);
		assertEquals(new Dimension(100, 100), objecte(3).getOrigen());
	}

	@Test
	public void laSumaLliureSegueixUiVSenseErrors() throws Exception {
		engega("1");
		llico(4);
		dibuixa(100, 100, 200, 150);
		dibuixa(300, 300, 350, 250);
		assertArrayEquals(new double[]{0.75, 0.0}, valors(3), 1e-9);
		// The free sum is placed at (387,185), at neither drawn origin.
		assertEquals(new Dimension(387, 185), objecte(3).getOrigen());
		mouPunta(1, 220, 150);
		assertArrayEquals(new double[]{0.85, 0.0}, valors(3), 1e-9);
		assertArrayEquals(new double[]{0.6, 0.25}, valors(4), 1e-9);
		mouPunta(2, 350, 200);
		assertArrayEquals(new double[]{0.85, -0.25}, valors(3), 1e-9);
		assertArrayEquals(new double[]{0.25, -0.5}, valors(5), 1e-9);
	}

	@Test
	public void unaSumaEncertadaEsMoltBe() throws Exception {
		engega("1");
		llico(5);
		dibuixa(100, 100, 200, 150);
		dibuixa(400, 300, 120, 200);
		dibuixa(400, 300, 220, 250);
		confirma();
		assertEquals("Very good!", titol());
		assertArrayEquals(new double[]{0.6, 0.75}, valors(4), 1e-9);
		// The correct guess takes the exact sum and is placed at u's origin (100,100).
		assertEquals(new Dimension(100, 100), objecte(4).getOrigen());
	}

	@Test
	public void unaSumaLliureLlunyanaEsNoNo() throws Exception {
		engega("1");
		llico(6);
		dibuixa(100, 100, 200, 150);
		dibuixa(300, 300, 350, 250);
		dibuixa(400, 100, 420, 120);
		confirma();
		assertEquals("No, no...", titol());
		assertArrayEquals(new double[]{0.75, 0.0}, valors(4), 1e-9);
		// A wrong guess keeps its own origin (400,100) but holds the sum; object 5 then holds U,
		// the value of u.
		assertEquals(new Dimension(400, 100), objecte(4).getOrigen());
		assertArrayEquals(U, valors(5), 1e-9);
	}
}
