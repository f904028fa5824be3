/*
 * Canvas inside a Lecturer that holds the lesson buttons as drawable objects. It reports their
 * presses to its own observers as negative codes. It also shifts every object vertically when
 * scrolled.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Vector;

public class MCanvas extends MPlafo
{
  Lecturer  lecturer;

  public MCanvas(Dimension dimensions,Color color,Lecturer lecturer)
  {
    this.dimensions=dimensions;
    this.color=color;
    this.lecturer=lecturer;
    // getAppletBase asks the lecturer, so lecturer must be assigned before this call.
    applet=getAppletBase();

    setBounds(0,0,this.dimensions.width,this.dimensions.height);

    yesMousePressed=false;
    yesMouseDragged=false;
    yesMouseReleased=false;
    // The mouse positions start at (10000,10000) until a mouse event records a real one.
    hereMousePressed=new Dimension(10000,10000);
    hereMouseDragged=new Dimension(10000,10000);
    hereMouseReleased=new Dimension(10000,10000);

    mObjectes=new Vector();

    addMouseMotionListener(this);
    addMouseListener(this);
    mobservable=new MObservable(this);
  }

  public void addObservableBoto(Observable observable)
  {
    MObjecte signe;

    for(Enumeration enumeration=mObjectes.elements();enumeration.hasMoreElements();)
    {
      signe=(MObjecte)enumeration.nextElement();
      if(signe instanceof OKBoto)
        observable.addObserver(signe);
    }
  }

  /**
   * A non-negative value v is passed on as -1-v, so 0 becomes -1 and 2 becomes -3. Negative values
   * are dropped.
   */
  public void update(Observable observable,Object object)
  {
    int value=((Integer)object).intValue();

    if(value>-1)
    {
      mobservable.setMChanged();
      mobservable.notifyObservers(new Integer(-1-value));
    }
  }

  public void fesTasques()
  {}

  /**
   * Each offset is subtracted from the object's previous origin, not its current one. Repeated
   * calls with the same value therefore leave objects where they are rather than moving them
   * further.
   */
  public void mouObjectes(Dimension dimensions)
  {
    for(Enumeration enumeration=getMObjectes().elements();enumeration.hasMoreElements();)
    {
      MObjecte object=(MObjecte)enumeration.nextElement();
      Dimension dimension=object.getOrigenPrevi();
      object.setOrigen(new Dimension(dimension.width-dimensions.width,dimension.height-dimensions.height));
    }
    paint(getGraphics());
  }

  public AppletBase getAppletBase()
  {
    return lecturer.getAppletBase();
  }
}
