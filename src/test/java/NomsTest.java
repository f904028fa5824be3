/*
 * Draws vectors and finds the pixels of their names on the board's offscreen image with caixa. A
 * plain name should run along a vertical vector. Components should form two stacked entries
 * between tall brackets. A subscript should sit right of and below the name point.
 */
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import org.junit.Test;

/** Job 20: the names of vectors and rulers, drawn with the Hershey fonts through HMathFont. */
public class NomsTest extends Programa {

	@Test
	public void unNomPlaVaAlLlargDelVector() throws Exception {
		engega("1");
		llico(2);
		dibuixa(100, 50, 100, 150);
		dibuixa(300, 300, 100, 250);
		Dimension p = objecte(3).getPosNom()[0];
		// A 13 by 51 zone centred on the name position; for a vertical vector the name must be
		// more than twice as tall as it is wide.
		Rectangle nom = caixa(Color.cyan, new Rectangle(p.width - 6, p.height - 25, 13, 51));
		assertNotNull(nom);
		assertTrue(nom.toString(), nom.height > 2 * nom.width);
	}

	@Test
	public void lesComponentsSonUnaColumnaEntreClaudatorsAlts() throws Exception {
		uiV(13);
		dibuixa(600, 250, 500, 200);
		Dimension p = objecte(3).getPosNom()[1];
		assertNotNull(caixa(Color.cyan, new Rectangle(p.width - 4, p.height - 14, 9, 13)));
		assertNotNull(caixa(Color.cyan, new Rectangle(p.width - 4, p.height + 1, 9, 13)));
		// Each bracket is sought in an 8 by 50 band left or right of the name point and must be at
		// least 30 pixels tall.
		Rectangle esquerre = caixa(Color.cyan, new Rectangle(p.width - 16, p.height - 25, 8, 50));
		Rectangle dret = caixa(Color.cyan, new Rectangle(p.width + 6, p.height - 25, 8, 50));
		assertTrue(String.valueOf(esquerre), esquerre != null && esquerre.height >= 30);
		assertTrue(String.valueOf(dret), dret != null && dret.height >= 30);
	}

	@Test
	public void elSubindexVaDespresDelNomIPerSotaDeLaLinia() throws Exception {
		uiV(14);
		dibuixa(600, 250, 300, 300);
		Dimension p = objecte(4).getPosNom()[0];
		Rectangle nom = caixa(Color.black, new Rectangle(p.width - 14, p.height - 8, 14, 16));
		Rectangle index = caixa(Color.black, new Rectangle(p.width, p.height - 8, 12, 16));
		assertNotNull(nom);
		assertNotNull(index);
		// The index must lie at or right of and at or below the name point, while the name's
		// pixels reach above it.
		assertTrue(index.toString(), index.y >= p.height && index.x >= p.width);
		assertTrue(nom.toString(), nom.y < p.height);
	}
}
