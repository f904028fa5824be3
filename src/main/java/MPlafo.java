import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Vector;

/**
 * Control that draws its MObjecte list through an offscreen image. It records the last press, drag
 * and release positions and keeps an array of task flags.
 */
public abstract class MPlafo extends MControl
{
  Color color;

  boolean yesMousePressed;
  boolean yesMouseDragged;
  boolean yesMouseReleased;
  Dimension hereMousePressed;
  Dimension hereMouseDragged;
  Dimension hereMouseReleased;

  Vector mObjectes;
  int numTasques;
  int idioma;

  boolean[] tasques;
  Image formerNoEsVeu;
  Image imageNoEsVeu;

  public void addMObjecte(MObjecte object)
  {
    mObjectes.addElement(object);
  }

  public void setMObjecteAt(MObjecte object, int i)
  {
    mObjectes.setElementAt(object, i);
  }

  public Vector getMObjectes()
  {
    return mObjectes;
  }

  public void setIdioma(int idioma)
  {
    this.idioma=idioma;
    for(Enumeration enumeration=mObjectes.elements();enumeration.hasMoreElements();)
      ((MObjecte)enumeration.nextElement()).setIdioma();
  }

  public int getIdioma()
  {
    return idioma;
  }

  /**
   * Every paint redraws all objects into formerNoEsVeu before copying it to the screen.
   */
  public void paint(Graphics g)
  {
    paintMObjectes();
    g.drawImage(formerNoEsVeu,0,0,color,this);
  }

  /**
   * repaint() shows the image last passed to setImageNoEsVeu, not the one paint renders. It is
   * null until set.
   */
  public void update(Graphics g)   //evita parpallejos en l'actualizació del dibuix
  {
    g.drawImage(imageNoEsVeu,0,0,color,this);
  }

  public abstract void update(Observable observable,Object object);

  public Image getFormerNoEsVeu()
  {
    return formerNoEsVeu;
  }

  public Image getImageNoEsVeu()
  {
    return imageNoEsVeu;
  }

  public void setImageNoEsVeu(Image image)
  {
    imageNoEsVeu=image;
  }

  public void paintMObjectes()
  {
    MObjecte object;

    // The image keeps the size from the first call, so later changes to dimensions are not picked
    // up.
    if(formerNoEsVeu==null)       //el fa nomès un cop: la primera vegada
      formerNoEsVeu=createImage(dimensions.width,dimensions.height);
    Graphics gNoEsVeu=formerNoEsVeu.getGraphics();

    gNoEsVeu.setColor(this.color);
    // A lowered border at 1 px, then the interior filled from 2 px in.
    gNoEsVeu.fill3DRect(1,1,dimensions.width-2,dimensions.height-2,false);
    gNoEsVeu.fillRect(2,2,dimensions.width-4,dimensions.height-4);
    // Objects are drawn in list order, so later ones cover earlier ones.
    for(Enumeration enumeration=mObjectes.elements();enumeration.hasMoreElements();)
    {
      object=(MObjecte)enumeration.nextElement();
      object.paint(gNoEsVeu);
    }
  }

  public void setNumTasques(int nombreTasquesPossibles)
  {
    numTasques=nombreTasquesPossibles;
  }

  /**
   * Call setNumTasques first. This discards any existing flags.
   */
  public void setTasques()
  {
    tasques=new boolean[numTasques];
  }

  public void buidaTasques()
  {
    for(int i=0;i<numTasques;i++)
      tasques[i]=false;
  }

  /**
   * With 15 tasks, buidaTasquesFins(3) clears 0..2. An argument above numTasques overruns the
   * array.
   */
  public void buidaTasquesFins(int numTasquaFins)    //buiden totes les tasques fins a la tasca indicada no inclosa
  {
    for(int i=0;i<numTasquaFins;i++)
      tasques[i]=false;
  }

  /**
   * With 15 tasks, buidaTasquesDes(3) clears 3..14.
   */
  public void buidaTasquesDes(int numTasquaDes)    //buiden les tasques des de la tasca indicada inclosa
  {
    for(int i=numTasquaDes;i<numTasques;i++)
      tasques[i]=false;
  }

  public boolean[] getTasques()
  {
    return tasques;
  }

  public abstract void fesTasques();

  /**
   * The position is stored before llegeixCursors runs so that it sees the new point. A press does
   * not call fesTasques; drag and release do.
   */
  public void mousePressed(MouseEvent event)
  {
    event.consume();   //amb açò evitem que es generin events per al Canvas i només els genera per a aquest control

    yesMousePressed=true;
    hereMousePressed.width=event.getX();
    hereMousePressed.height=event.getY();
    dealWithObjectes.llegeixCursors(this);
  }

  public void mouseReleased(MouseEvent event)
  {
    event.consume();   //amb açò evitem que es generin events per al Canvas i només els genera per a aquest control

    // This class only sets the flags to true. Clearing them is left to the setYes... methods.
    yesMouseReleased=true;
    hereMouseReleased.width=event.getX();
    hereMouseReleased.height=event.getY();
    dealWithObjectes.llegeixCursors(this);
    fesTasques();
  }

  public void mouseDragged(MouseEvent event)
  {
    event.consume();   //amb açò evitem que es generin events per al Canvas i només els genera per a aquest control
    yesMouseDragged=true;
    hereMouseDragged.width=event.getX();
    hereMouseDragged.height=event.getY();
    dealWithObjectes.llegeixCursors(this);
    fesTasques();
  }

  public void setYesMousePressed(boolean yesMP)
  {
    yesMousePressed=yesMP;
  }

  public void setYesMouseDragged(boolean yesMD)
  {
    yesMouseDragged=yesMD;
  }

  public void setYesMouseReleased(boolean yesMR)
  {
    yesMouseReleased=yesMR;
  }

  public boolean getYesMousePressed()
  {
    return yesMousePressed;
  }

  public boolean getYesMouseDragged()
  {
    return yesMouseDragged;
  }

  public boolean getYesMouseReleased()
  {
    return yesMouseReleased;
  }

  /**
   * Returns the live Dimension, which is overwritten on every event. Copy it to keep a position.
   */
  public Dimension getHereMousePressed()
  {
    return hereMousePressed;
  }

  public Dimension getHereMouseDragged()
  {
    return hereMouseDragged;
  }

  public Dimension getHereMouseReleased()
  {
    return hereMouseReleased;
  }
}
