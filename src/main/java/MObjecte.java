/*
 * Abstract drawable object that lives on an MPlafo. It has an origin, a previous origin, a size,
 * colour, language, name and selection state, plus a resize cursor. Setters for name, colour and
 * language repaint straight onto the plafo's graphics, so mPlafo must be set before they are
 * called. Each subclass supplies drawing, duplication, positioning, numeric values and its
 * reaction to observed changes.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.util.Observable;
import java.util.Observer;

public abstract class MObjecte implements Observer
{
  MPlafo       mPlafo;
  Image        imageNoEsVeu;
  Dimension    origen;
  Dimension    origenPrevi;
  Dimension    dimensions;
  Color        color;
  int          idioma;

  double       migGruix=2.3;

  boolean      seleccionat;

  Polygon      rCursor;            //cursor del canvi de les dimensions
  String[]     nom;
  /**
   * Exactly two name positions are allocated.
   */
  Dimension[]  posNom = new Dimension[2];
  boolean      lCursorAgafat;

  MObservable  mobservable;

  public abstract MObjecte duplica();

  public abstract void paint(Graphics g);

  public abstract void update(Graphics g);

  public abstract void setOrigen(Dimension dimensions);

  public Dimension getOrigen()
  {
    return origen;
  }

  /**
   * The copy constructor is used, so later changes to the caller's Dimension do not move the
   * stored previous origin.
   */
  public void setOrigenPrevi(Dimension dimensions)
  {
    origenPrevi=new Dimension(dimensions);
  }

  public Dimension getOrigenPrevi()
  {
    return origenPrevi;
  }

  public Dimension getDimensions()
  {
    return dimensions;
  }

  public void setNom(String[] nomP)
  {
    nom = nomP;
    paint(mPlafo.getGraphics());
  }

  public void setColor(Color co)
  {
    // Only red, green and blue are copied, so the stored colour is always opaque.
    color=new Color(co.getRed(),co.getGreen(),co.getBlue());
    paint(mPlafo.getGraphics());
  }

  /**
   * The language is read from the plafo. Repainting is skipped while the plafo has no graphics
   * context.
   */
  public void setIdioma()
  {
    idioma=mPlafo.getIdioma();
    if(mPlafo.getGraphics()!=null)
      paint(mPlafo.getGraphics());
  }

  public String[] getNom()
  {
    return nom;
  }

  public Dimension[] getPosNom()
  {
    return posNom;
  }

  public void setSeleccionat(boolean seleccionat)
  {
    this.seleccionat=seleccionat;
  }

  public boolean getSeleccionat()
  {
    return seleccionat;
  }

  public Polygon getCursorPolygon()    //retorna el cursor que cal utilitzar per canviar les dimensions
  {
    return rCursor;
  }

  public void setLCursorAgafat(boolean lCursor)   //es element esta agafat per dibuixar o expandir
  {
    lCursorAgafat=lCursor;
  }

  public boolean getLCursorAgafat()
  {
    return lCursorAgafat;
  }

  public MObservable getMObservable()
  {
    return mobservable;
  }

  public abstract void setPosCursor(Dimension pos);

  public abstract void setValors(double[] valors);

  public abstract double[] getValors();

  public abstract void update(Observable observable,Object object);
}
