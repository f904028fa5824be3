/*
 * On lessons 7 to 9, draws u = (0.5,-0.25) and checks that the ruler at index 2 scales it into λu
 * at index 3 and names it. In the exercises it grades a guessed λu and shows that the right λu
 * stays at index 4 and follows the ruler afterwards.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Jobs 11 and 12: lesson 3.1, λu on a ruler, and the exercises 3.2 and 3.3. */
public class MultEscalarsTest extends Programa {

	@Test
	public void elRegleCanviaLambdaUiElSeuNom() throws Exception {
		engega("1");
		llico(7);
		dibuixa(300, 200, 400, 150);
		assertEquals(1.0, valors(2)[0], 1e-9);
		assertArrayEquals(new double[]{0.5, -0.25}, valors(3), 1e-9);
		// λ=2 doubles u to (1,-0.5) and the name becomes 2u.
		mouRegle(2, 2);
		assertEquals(2.0, valors(2)[0], 1e-9);
		assertArrayEquals(new double[]{1.0, -0.5}, valors(3), 1e-9);
		assertEquals("2u", objecte(3).getNom()[0]);
		// Moving u's tip to (300,100) makes u (0,-0.5), so λu with λ=2 is (0,-1).
		mouPunta(1, 300, 100);
		assertArrayEquals(new double[]{0.0, -1.0}, valors(3), 1e-9);
	}

	/** Draws u, sets λ=2, guesses λu from (x0,y0) to (x1,y1) and confirms. */
	void exercici(int llico, int x0, int y0, int x1, int y1) throws Exception {
		engega("1");
		llico(llico);
		dibuixa(300, 200, 400, 150);
		mouRegle(2, 2);
		dibuixa(x0, y0, x1, y1);
		confirma();
	}

	@Test
	public void ambElRegleElLambdaUCorrecteEsManteDespresDeConfirmar() throws Exception {
		exercici(8, 600, 250, 500, 100);
		assertEquals("Very good!", titol());
		assertArrayEquals(new double[]{1.0, -0.5}, valors(4), 1e-9);
		clica(pissarra, 100, 300);
		assertArrayEquals(new double[]{1.0, -0.5}, valors(4), 1e-9);
		// λ=3 gives 3×(0.5,-0.25) = (1.5,-0.75).
		mouRegle(2, 3);
		assertArrayEquals(new double[]{1.5, -0.75}, valors(4), 1e-9);
	}

	@Test
	public void lliureUnaConjecturaLlunyanaEsNoNoILambdaUEsMante() throws Exception {
		exercici(9, 100, 300, 130, 300);
		assertEquals("No, no...", titol());
		assertArrayEquals(new double[]{1.0, -0.5}, valors(4), 1e-9);
		// The wrong guess keeps its origin (100,300), though its value is replaced by λu.
		assertEquals(new java.awt.Dimension(100, 300), objecte(4).getOrigen());
		clica(pissarra, 100, 200);
		assertArrayEquals(new double[]{1.0, -0.5}, valors(4), 1e-9);
	}
}
