/*
 * Groups several image buttons under one multilingual label inside a fixed-size panel. Each button
 * notifies both the group and the label, and the label switches its message on those
 * notifications. The group decodes button codes and re-sends valid indexes to its own observers.
 * Other objects can observe the buttons directly or make the buttons observe them.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Panel;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class MGrupBotons extends MControl
{
  static int voraBoto=5;

  int      idioma;

  MPanel   panel;
  MLabel   mLabel;
  Mboto[]  mBotons;
  int      numBotons;

  public MGrupBotons(Dimension dimension,int idiomap,int nb,String[][] flabel,String[][] ficons,boolean[] b,AppletBase applet)
  {
    Image[] image;

    // The observable is created first, so update can notify as soon as any button fires.
    mobservable=new MObservable(this);

    numBotons=nb;
    this.applet=applet;
    idioma=idiomap;

    panel=new MPanel(dimension);

    // With voraBoto 5 and a 200x100 group, a normal button is 90x30 and a full-width button is
    // 185x30. The label is 190x15.
    Dimension labdim=new Dimension((dimension.width-4*voraBoto)/2,2*(dimension.height-5*voraBoto)/5);
    Dimension bdim=new Dimension(dimension.width-3*voraBoto,2*(dimension.height-5*voraBoto)/5);

    mBotons = new Mboto[numBotons];

    Vector missatges=new Vector();
      // The label takes numBotons+1 rows from flabel, so flabel needs at least that many entries.
      // ficons and b need numBotons entries.
      for(int i=0;i<numBotons+1;i++)
        missatges.addElement(flabel[i]);
    mLabel=new MLabel(new Dimension(dimension.width-2*voraBoto,labdim.height/2), Color.lightGray, Color.yellow, missatges, idioma);

    panel.add(mLabel);

    for(int i=0;i<numBotons;i++)
    {
      image=Rutines.getImages(this,ficons[i]);
      Dimension dnew=labdim;
      // When the count is odd, the last button gets the full-width size because it has no partner
      // on its row.
      if (i>=numBotons-1 && numBotons % 2 != 0)
        dnew = bdim;
      mBotons[i]=new Mboto(dnew,image[0],image[1],b[i],i);
      mBotons[i].getMObservable().addObserver(this);
      mBotons[i].getMObservable().addObserver(mLabel);
      panel.add(mBotons[i]);
    }
  }

  public void setIdioma(int idioma)
  {
    this.idioma=idioma;
    mLabel.setIdioma(this.idioma);
  }

  public void addObserverBoto(Observer observer)
  {
    for(int i=0;i<numBotons;i++)
      mBotons[i].getMObservable().addObserver(observer);
  }

  public void addObservableBoto(Observable observable)
  {
    for(int i=0;i<numBotons;i++)
      observable.addObserver(mBotons[i]);
  }

  public Panel getPanel()
  {
    return panel;
  }

  /**
   * This reverses the -1-v encoding, so -3 becomes 2. Only indexes from 0 to numBotons-1 are
   * re-sent.
   */
  public void update(Observable observable,Object object)
  {
    if(object instanceof Integer)
    {
      int value=-1-((Integer)object).intValue();
      if(value>-1 && value<numBotons)
      {
        mobservable.setMChanged();
        mobservable.notifyObservers(new Integer(value));
      }
    }
  }
}
