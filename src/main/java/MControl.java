/*
 * Abstract AWT canvas that gives controls shared state: a size, a permanent flag, an observable
 * for notifying listeners, the applet reference and a math font. Every mouse handler is empty, so
 * a subclass overrides only the ones it needs. Subclasses must provide update to react to the
 * observables they watch.
 */
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Observable;
import java.util.Observer;

public abstract class MControl extends Canvas implements Observer,MouseListener,MouseMotionListener
{
  Dimension dimensions;
  boolean   permanent=true;
  MObservable mobservable;

  AppletBase applet;
  HMathFont  hMathFont;

  public AppletBase getAppletBase()
  {
    return applet;
  }

  public boolean getEsApplet()
  {
    return applet.getEsApplet();
  }

  /**
   * When running as an applet, the font is built from the applet's code base; otherwise the
   * no-argument constructor is used. applet must already be set.
   */
  public void setHMathFont()
  {
    if(applet.getEsApplet())
      hMathFont=new HMathFont(applet.getCodeBase());
    else
      hMathFont=new HMathFont();
  }

  public HMathFont getHMathFont()
  {
    return hMathFont;
  }

  public Dimension getDimensions()
  {
    return dimensions;
  }

  public boolean getIfPermanent()
  {
    return permanent;
  }

  public MObservable getMObservable()
  {
    return mobservable;
  }

  public void mouseClicked(MouseEvent event)
  {}

  public void mousePressed(MouseEvent event)
  {}

  public void mouseReleased(MouseEvent event)
  {}

  public void mouseEntered(MouseEvent event)
  {}

  public void mouseExited(MouseEvent event)
  {}

  public void mouseDragged(MouseEvent event)
  {}

  public void mouseMoved(MouseEvent event)
  {}

  public abstract void update(Observable observable,Object object);
}
