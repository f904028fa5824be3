/*
 * Calls Rutines directly with no frame. It covers the grading bands of examen by distance between
 * tips and the solving of components in a base. It also covers the texts of leading and inner
 * coefficients with two decimals, and whether a segment crosses a rectangle.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import org.junit.Test;

/** The rules the lessons rest on: grading, components in a base, coefficient texts, selection. */
public class RutinesTest {

	/**
	 * Builds a vector of the given x and y at origin (0,0); only these values differ between the
	 * tests below.
	 */
	static MVector vector(double x, double y) {
		return new MVector(x, y, new Dimension(0, 0), Schedule.uNom, 1.0, Color.orange, true, null);
	}

	@Test
	public void examenTeTresBandesPerLaDistanciaEntreLesPuntes() {
		// Distances 10 (from 6,8), 16 and 17 give 0, 1 and 2, so the bands change somewhere above
		// 10 and between 16 and 17.
		assertEquals(0, Rutines.examen(vector(6, 8), vector(0, 0)));
		assertEquals(1, Rutines.examen(vector(0, 16), vector(0, 0)));
		assertEquals(2, Rutines.examen(vector(0, 17), vector(0, 0)));
	}

	@Test
	public void vComponentsDonaLesCoordenadesEnLaBase() {
		// (3,2) = 1·(1,0) + 2·(1,1), so the components are 1 and 2.
		assertArrayEquals(new double[]{1, 2}, Rutines.vComponents(new double[]{1, 0}, new double[]{1, 1}, new double[]{3, 2}), 1e-12);
	}

	@Test
	public void elsTextosDelsCoeficients() {
		// A leading 1 is written empty and -1 as a bare minus, inner coefficients always carry a
		// sign, and 2.999 rounds to 3 with no decimals shown.
		assertEquals("", Rutines.coeficientInicial(1, 2));
		assertEquals("-", Rutines.coeficientInicial(-1, 2));
		assertEquals("2", Rutines.coeficientInicial(2, 2));
		assertEquals("0.33", Rutines.coeficientInicial(1.0 / 3, 2));
		assertEquals("+", Rutines.coeficient(1, 2));
		assertEquals("-", Rutines.coeficient(-1, 2));
		assertEquals("+2.5", Rutines.coeficient(2.5, 2));
		assertEquals("-0.5", Rutines.coeficient(-0.5, 2));
		assertEquals("3", Rutines.doubleToString(2.999, 2));
		assertEquals("-0.5", Rutines.doubleToString(-0.5, 2));
	}

	@Test
	public void interseccioLineRectangle() {
		Rectangle r = new Rectangle(10, 10, 10, 10);
		assertTrue(Rutines.interseccioLineRectangle(new Line(new Dimension(0, 15), new Dimension(30, 15)), r));
		assertTrue(Rutines.interseccioLineRectangle(new Line(new Dimension(15, 30), new Dimension(15, 0)), r));
		assertTrue(Rutines.interseccioLineRectangle(new Line(new Dimension(0, 0), new Dimension(30, 30)), r));
		// From (0,30) to (30,25) stays below the square, which spans 10 to 20; (0,15) to (5,15)
		// stops short of x 10.
		assertFalse(Rutines.interseccioLineRectangle(new Line(new Dimension(0, 30), new Dimension(30, 25)), r));
		assertFalse(Rutines.interseccioLineRectangle(new Line(new Dimension(0, 15), new Dimension(5, 15)), r));
	}
}
