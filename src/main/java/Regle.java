/*
 * Draws a graduated ruler, horizontal or vertical, on an MPlafo panel, with a sliding cursor whose
 * position gives a numeric reading. The constructor turns the value range into a pixel scale
 * (proporcio) and into the local pixel position of value 0 (zero). The ruler is placed so that
 * zero lands on origen, which puts its top-left corner at origen minus zero. paint rebuilds the
 * scale image with paintRegle and then draws the cursor; update reuses that image as a back buffer
 * and redraws only the cursor, so paint must run first. setLectura and setPosCursor move xCursor,
 * and paintCursor then recomputes nlectura and XYCursor from it.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Observable;
import java.util.Observer;

public class Regle extends MObjecte implements Observer {
  /**
   * Gap in pixels between the ruler's edge and the baseline the ticks grow from; the edge is the
   * bottom or right one when BD is set, and the top or left one otherwise.
   */
  static int dZero = 8;		//dist. regle al punt 0
  /**
   * Margin in pixels along the axis between each end of the ruler and the marks for mmin and mmax;
   * both ends are subtracted when proporcio is computed.
   */
  static int dEscala = 15;	//dist. regle al primer valor mes petit
  /**
   * proporcio is pixels per step of unitat, so one value unit spans proporcio/unitat pixels.
   */
  double mmin, mmax, unitat, proporcio;
  /**
   * Pixel position of value 0 inside the ruler image; it falls outside the image when 0 is not
   * within mmin..mmax.
   */
  Dimension zero;
  /**
   * HV true lays the ruler horizontally and false vertically; BD picks the side the ticks grow
   * from.
   */
  boolean BD, HV;
  /**
   * Panel-coordinate bounds, set only by paint, so it is null until the first paint.
   */
  Rectangle rectangle;
  /**
   * Offscreen picture of the scale without the cursor, rebuilt on each paint.
   */
  Image regleNoEsVeu;
  /**
   * Cursor position along the axis in ruler-local pixels, in the same frame as zero.
   */
  int xCursor;
  Dimension XYCursor;
  /**
   * Value under the cursor, in the ruler's own units.
   */
  double nlectura;

  /**
   * mmax must differ from mmin, because equal values make the double division below yield infinity
   * or NaN.
   */
  public Regle(Dimension origen, String[] nom, Dimension dim, double mm, double mM, double u,
	       boolean BD, boolean HV, MPlafo mPlafo) {
    setOrigen(origen);
    setOrigenPrevi(origen);
    this.nom = nom;
    dimensions = new Dimension(dim);
    this.BD = BD;
    this.HV = HV;
    this.mPlafo = mPlafo;
    mmin = mm;
    mmax = mM;
    unitat = u;
    // Example: a width of 330 with mmin -5, mmax 5 and unitat 1 gives (330-30)/10*1 = 30 pixels
    // per unit.
    if (HV)
      proporcio = (dimensions.width-2*dEscala)/(mmax-mmin)*unitat;
    else
      proporcio = (dimensions.height-2*dEscala)/(mmax-mmin)*unitat;
    // Continuing the example, zero.width = 15 - (int)(-5*30/1) = 165, the middle of the ruler. For
    // a vertical ruler the sign is flipped so larger values sit higher, and mmin lands dEscala
    // above the bottom edge.
    if (HV) {
      if (BD)
	zero = new Dimension(dEscala-(int)(mmin*proporcio/unitat), dimensions.height-dZero);
      else
	zero = new Dimension(dEscala-(int)(mmin*proporcio/unitat), dZero);
      // The cursor starts at value 0.
      xCursor = zero.width;
    } else {
      if (BD)
	zero = new Dimension(dimensions.width-dZero, (int)(mmin*proporcio/unitat)+dimensions.height-dEscala);
      else
	zero = new Dimension(dZero,(int)(mmin*proporcio/unitat)+dimensions.height-dEscala);
      xCursor = zero.height;
    }
    lCursorAgafat = false;
    nlectura = 0;
    seleccionat = false;
  }

  /**
   * The copy shares nom and mPlafo with this ruler and starts with its cursor back at 0, since
   * only the construction arguments are passed on.
   */
  public MObjecte duplica() {
    return new Regle(origen, nom, dimensions, mmin, mmax, unitat, BD, HV, mPlafo);
  }

  /**
   * The ruler image is drawn with its top-left at origen minus zero, and the cursor is drawn with
   * offset 0,0, that is, in panel coordinates.
   */
  public void paint(Graphics g) {
    paintRegle();
    rectangle = new Rectangle(origen.width-zero.width,
			      origen.height-zero.height,
			      dimensions.width,
			      dimensions.height);
    g.drawImage(regleNoEsVeu, origen.width-zero.width,  origen.height-zero.height, Color.white, mPlafo);
    paintCursor(0,0,g);
  }

  /**
   * Builds the frame off screen from the cached scale plus the cursor, then copies it to the panel
   * in one step; it depends on regleNoEsVeu having been made by an earlier paint.
   */
  public void update(Graphics g) {
    // The back buffer is created once, at the ruler's size, and reused afterwards.
    if (imageNoEsVeu == null)
      imageNoEsVeu = mPlafo.createImage(dimensions.width-2, dimensions.height-2);
    Graphics gg = imageNoEsVeu.getGraphics();
    gg.drawImage(regleNoEsVeu, 0,  0, Color.white, mPlafo);
    // Passing the ruler's top-left as dx, dy turns paintCursor's panel coordinates into
    // coordinates inside the buffer.
    paintCursor(origen.width-zero.width, origen.height-zero.height, gg);
    g.drawImage(imageNoEsVeu, origen.width-zero.width,  origen.height-zero.height, Color.white, mPlafo);
  }


  /**
   * Draws in order the border (yellow when selected), the wooden band, the pale scale strip and
   * then the ticks, all into a fresh image.
   */
  void paintRegle() {
    int i, j, xini, xfi, hFont;
    regleNoEsVeu = mPlafo.createImage(dimensions.width-2, dimensions.height-2);
    Graphics ggf = regleNoEsVeu.getGraphics();
    if (seleccionat)
      ggf.setColor(java.awt.Color.yellow);
    else
      ggf.setColor(java.awt.Color.black);
    ggf.fillRect(0, 0, dimensions.width, dimensions.height);
    ggf.fill3DRect(1, 1, dimensions.width-2, dimensions.height-2, true);
    ggf.setColor(new Color((float)0.725, (float)0.64, (float)0.31));
    if (HV)
      ggf.fill3DRect(1, 4, dimensions.width-2, dimensions.height-8, true);
    else
      ggf.fill3DRect(4,1,  dimensions.width-8, dimensions.height-4, true);
    ggf.setColor(new Color((float)1.0,(float)1.0,(float)0.75));
    if (HV) {
      if (BD)
	ggf.fill3DRect(dEscala-5, (2*dZero)/3, dimensions.width-2*dEscala+10, dimensions.height-(7*dZero)/6, true);
      else
	ggf.fill3DRect(dEscala-5, (int)(0.50*dZero), dimensions.width-2*dEscala+10, dimensions.height-(7*dZero)/6, true);
      j = zero.width;
    } else {
      if (BD)
	ggf.fill3DRect((2*dZero)/3, dEscala-5, dimensions.width-(7*dZero)/6, dimensions.height-2*dEscala+10, true);
      else
	ggf.fill3DRect((int)(0.50*dZero), dEscala-5, dimensions.width-(7*dZero)/6, dimensions.height-2*dEscala+10, true);
      j = zero.height;
    }
    i= 0;
    // Ticks are kept between xini and xfi, 2 pixels inside the dEscala margins.
    xini = dEscala+2;
    if (HV)
      xfi = dimensions.width-xini;
    else
      xfi = dimensions.height-xini;
    // The major tick length is what is left of the cross size after the baseline gap, the label
    // ascent and 2 pixels. With dZero 8, 13*8/6 is 17 in integer math, so a 50-pixel ruler with a
    // 12-pixel ascent gives 19.
    if (HV)
      hFont = dimensions.height-13*dZero/6-ggf.getFontMetrics().getAscent()-2;
    else
      hFont = dimensions.width-13*dZero/6-ggf.getFontMetrics().getAscent()-2;
    ggf.setColor(Color.black);
    // The first pass walks from zero toward larger pixel coordinates. It draws a labelled major
    // tick every unitat and nine minor ticks at tenths, the fifth one longer. Vertical labels are
    // negated because pixel y grows downward while values grow upward.
    while (j < xfi) {
      if (HV) {
	if (BD) {
	  ggf.drawLine(j, zero.height, j, zero.height-hFont);
	  Rutines.drawTextCenteredBottom(Rutines.floatToString((float)(i*unitat)), ggf, j, zero.height-hFont-1);
	} else {
	  ggf.drawLine(j, zero.height, j, zero.height+hFont);
	  Rutines.drawTextCenteredTop(Rutines.floatToString((float)(i*unitat)), ggf, j, zero.height+hFont+1);
	}
      } else {
	if (BD) {
	  ggf.drawLine(zero.width, j, zero.width-hFont, j);
	  Rutines.drawTextCenteredRight(Rutines.floatToString((float)(-i*unitat)), ggf, zero.width-hFont-1, j);
	} else {
	  ggf.drawLine(zero.width, j, zero.width+hFont, j);
	  Rutines.drawTextCenteredLeft(Rutines.floatToString((float)(-i*unitat)), ggf, zero.width+hFont+1, j);
	}
      }
      for (int k=1; (k<10) && (j<xfi); k++) {
	if (HV) {
	  // Minor positions are recomputed from zero rather than accumulated, so int rounding does not
	  // drift; for example, i 2, k 5 and proporcio 30 give zero.width+75.
	  j = zero.width + (int)( (i + k/10.0)*proporcio );
	  if (BD) {
	    if (k==5)
	      ggf.drawLine(j, zero.height, j, zero.height-(2*hFont)/3);
	    else
	      ggf.drawLine(j, zero.height, j, zero.height-hFont/2);
	  } else {
	    if (k==5)
	      ggf.drawLine(j, zero.height, j, zero.height+(2*hFont)/3);
	    else
	      ggf.drawLine(j, zero.height, j, zero.height+hFont/2);
	  }
	} else {
	  j = zero.height + (int)( (i + k/10.0)*proporcio );
	  if (BD) {
	    if (k==5)
	      ggf.drawLine(zero.width, j, zero.width-(2*hFont)/3, j);
	    else
	      ggf.drawLine(zero.width, j, zero.width-hFont/2, j);
	  } else {
	    if (k==5)
	      ggf.drawLine(zero.width, j, zero.width+(2*hFont)/3, j);
	    else
	      ggf.drawLine(zero.width, j, zero.width+hFont/2, j);
	  }
	}
      }
      i= i+1;
      if (HV)
	j = zero.width + (int)(i*proporcio);
      else
	j = zero.height + (int)(i*proporcio);
    }
    // The second pass walks from zero toward smaller coordinates with i going negative, so the
    // tick at zero is drawn by both passes.
    i = 0;
    if (HV)
      j = zero.width;
    else
      j = zero.height;
    while (j > xini) {
      if (HV) {
	if (BD) {
	  ggf.drawLine(j, zero.height, j, zero.height-hFont);
	  Rutines.drawTextCenteredBottom(Rutines.floatToString((float)(i*unitat)), ggf, j, zero.height-hFont-1);
	} else {
	  ggf.drawLine(j, zero.height, j, zero.height+hFont);
	  Rutines.drawTextCenteredTop(Rutines.floatToString((float)(i*unitat)), ggf, j, zero.height+hFont+1);
	}
      } else {
	if (BD) {
	  ggf.drawLine(zero.width, j, zero.width-hFont, j);
	  Rutines.drawTextCenteredRight(Rutines.floatToString((float)(-i*unitat)), ggf, zero.width-hFont-1, j);
	} else {
	  ggf.drawLine(zero.width, j, zero.width+hFont, j);
	  Rutines.drawTextCenteredLeft(Rutines.floatToString((float)(-i*unitat)), ggf, zero.width+hFont+1, j);
	}
      }
      for (int k=1; (k<10) && (j>xini); k++) {
	if (HV) {
	  j = zero.width + (int)( (i - k/10.0)*proporcio );
	  if (BD) {
	    if (k==5)
	      ggf.drawLine(j, zero.height, j, zero.height-(2*hFont)/3);
	    else
	      ggf.drawLine(j, zero.height, j, zero.height-hFont/2);
	  } else {
	    if (k==5)
	      ggf.drawLine(j, zero.height, j, zero.height+(2*hFont)/3);
	    else
	      ggf.drawLine(j, zero.height, j, zero.height+hFont/2);
	  }
	} else {
	  j = zero.height + (int)( (i - k/10.0)*proporcio );
	  if (BD) {
	    if (k==5)
	      ggf.drawLine(zero.width, j, zero.width-(2*hFont)/3, j);
	    else
	      ggf.drawLine(zero.width, j, zero.width-hFont/2, j);
	  } else {
	    if (k==5)
	      ggf.drawLine(zero.width, j,  zero.width+(2*hFont)/3, j);
	    else
	      ggf.drawLine(zero.width, j, zero.width+hFont/2, j);
	  }
	}
      }
      i= i-1;
      if (HV)
	j = zero.width + (int)(i*proporcio);
      else
	j = zero.height + (int)(i*proporcio);
    }
  }

  /**
   * dx and dy are subtracted from every coordinate, so the same code draws on the panel (0,0) or
   * into update's buffer. The horizontal slider frame spans from 43 pixels before the hairline to
   * 25 after it, leaving a 32-pixel window centred on the hairline.
   */
  void paintCursor(int dx, int dy, Graphics g) {
    g.setColor(new Color((float)0.765,(float)0.914,(float)0.349));
    if (HV) {
      g.fill3DRect(origen.width-zero.width+xCursor-dx-43, origen.height-zero.height-dy+2, 27, dimensions.height-4, true);
      g.fill3DRect(origen.width-zero.width+xCursor-dx+16, origen.height-zero.height-dy+2, 9, dimensions.height-4, true);
      g.fill3DRect(origen.width-zero.width+xCursor-dx-43, origen.height-zero.height-dy+2, 68, 8, true);
      g.fill3DRect(origen.width-zero.width+xCursor-dx-43, origen.height-zero.height-dy+dimensions.height-10, 68, 8, true);
      // The name is centred on the 27-pixel block left of the window (-43+14 = -29); both posNom
      // entries get the same point.
      posNom[0] = new Dimension(origen.width-zero.width+xCursor-dx-29, origen.height-zero.height-dy+dimensions.height/2);
      posNom[1] = new Dimension(origen.width-zero.width+xCursor-dx-29, origen.height-zero.height-dy+dimensions.height/2);
    } else {
      g.fill3DRect(origen.width-zero.width-dx+2, origen.height-zero.height+xCursor-dy-43, dimensions.width-4, 27, true);
      g.fill3DRect(origen.width-zero.width-dx+2, origen.height-zero.height+xCursor-dy+16, dimensions.width-4, 9, true);
      g.fill3DRect(origen.width-zero.width-dx+2, origen.height-zero.height+xCursor-dy-43, 8, 68, true);
      g.fill3DRect(origen.width-zero.width-dx+dimensions.width-10, origen.height-zero.height+xCursor-dy-43, 8, 68, true);
      posNom[0] = new Dimension(origen.width-zero.width-dx+dimensions.width/2, origen.height-zero.height+xCursor-dy-29);
      posNom[1] = new Dimension(origen.width-zero.width-dx+dimensions.width/2, origen.height-zero.height+xCursor-dy-29);
    }
    g.setColor(Color.black);
    mPlafo.getHMathFont().drawNomVector(this, g);
    if (HV) {
      g.drawLine(origen.width-zero.width-dx+xCursor, origen.height-zero.height-dy+5,
		 origen.width-zero.width-dx+xCursor, origen.height-zero.height+dimensions.height-dy-5);
      int[] xp = {origen.width-zero.width-dx+xCursor-20,
		  origen.width-zero.width-dx+xCursor+20,
		  origen.width-zero.width-dx+xCursor+20,
		  origen.width-zero.width-dx+xCursor-20};
      int[] yp = {origen.height-zero.height-dy+5,
		  origen.height-zero.height-dy+5,
		  origen.height-zero.height-dy+dimensions.height-5,
		  origen.height-zero.height-dy+dimensions.height-5};
      // rCursor is a 40-pixel-wide hit area around the hairline, in the same coordinates as this
      // drawing.
      rCursor = new Polygon(xp,yp,4);
      // Example: xCursor 195 with zero 165, unitat 1 and proporcio 30 gives a reading of 1.0. The
      // vertical form uses zero.height minus xCursor, so values grow upward.
      nlectura = ((xCursor-zero.width)*unitat)/proporcio;
    } else {
      g.drawLine(origen.width-zero.width-dx+5, origen.height-zero.height-dy+xCursor,
		 origen.width-zero.width+dimensions.width-dx-5, origen.height-zero.height-dy+xCursor);
      int[] xptemps = {origen.width-zero.width-dx+5,
		       origen.width-zero.width-dx+dimensions.width-5,
		       origen.width-zero.width-dx+dimensions.width-5,
		       origen.width-zero.width-dx+5};
      int[] yptemps = {origen.height-zero.height-dy+xCursor-20,
		       origen.height-zero.height-dy+xCursor-20,
		       origen.height-zero.height-dy+xCursor+20,
		       origen.height-zero.height-dy+xCursor+20};
      rCursor = new Polygon(xptemps, yptemps, 4);
      nlectura = ((zero.height-xCursor)*unitat)/proporcio;
    }
    setXYCursor();
  }

  public void update(Observable o, Object ol) {
  }

  /**
   * Copied, so later changes to the caller's Dimension do not move the ruler.
   */
  public void setOrigen(Dimension or) {
    origen = new Dimension(or);
  }

  /**
   * Panel point one value unit from origen along the axis, upward for a vertical ruler; at 30
   * pixels per unit that is origen plus 30 in x.
   */
  public Dimension getU() {
    if (HV)
      return(new Dimension(origen.width+(int)(proporcio/unitat), origen.height));
    else
      return(new Dimension(origen.width, origen.height-(int)(proporcio/unitat)));
  }

  /**
   * Panel point of the hairline on the zero line: origen shifted by the reading times pixels per
   * unit.
   */
  public void setXYCursor() {
    if (HV)
      XYCursor = new Dimension(origen.width+(int)((nlectura*proporcio)/unitat), origen.height);
    else
      XYCursor = new Dimension(origen.width, origen.height-(int)((nlectura*proporcio)/unitat));
  }

  public Dimension getXYCursor() {
    return XYCursor;
  }

  public boolean getHV() {
    return HV;
  }

  public double getLectura() {
    return nlectura;
  }

  /**
   * Sets the reading without clamping it to the ruler and turns it into xCursor, the inverse of
   * paintCursor's formula. It then repaints at once on the panel's graphics.
   */
  public void setLectura(double l) {
    nlectura = l;
    if (HV)
      xCursor = (int)((nlectura*proporcio)/unitat)+zero.width;
    else
      xCursor = zero.height-(int)((nlectura*proporcio)/unitat);
    paint(mPlafo.getGraphics());
  }

  /**
   * Clamps the panel point to between 45 pixels past the ruler's start and 30 before its end, so
   * the slider frame stays inside. Subtracting the top-left (origen minus zero) then makes it
   * local. There is no repaint; nlectura changes at the next paintCursor.
   */
  public void setPosCursor(Dimension d) {
    if (HV)
      xCursor = zero.width-origen.width+Math.min(origen.width+dimensions.width-zero.width-30,Math.max(origen.width-zero.width+45, d.width));
    else
      xCursor = zero.height-origen.height+Math.min(origen.height+dimensions.height-zero.height-30,Math.max(origen.height-zero.height+45, d.height));
  }

  /**
   * Only v[0] is used.
   */
  public void setValors(double[] v) {
    setLectura(v[0]);
  }

  /**
   * The reading goes in slot 0; slot 1 stays 0.
   */
  public double[] getValors() {
    double v[] = new double[2];
    v[0] = nlectura;
    return(v);
  }

  public int getXCursor() {
    return(xCursor);
  }

  public Dimension getZero() {
    return(zero);
  }

  public Rectangle getRectangle() {
    return(rectangle);
  }

}
