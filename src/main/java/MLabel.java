/*
 * Label that paints one message from a list, in the current language, centred on a grey
 * background. Showing message 0 draws it plain. Any other message adds a highlighted frame.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Observable;
import java.util.Vector;

public class MLabel extends MControl
{
  Dimension dimensions;
  boolean   permanent=true;
  MObservable mobservable;

  Color colorStandBy, colorActivat;
  Dimension centre;
  int idioma;

  Vector missatges;
  int missatgeActiu;


  public MLabel(Dimension dimensions, Color colorSB, Color colorAct, Vector missatges, int idioma)
  {
    this.dimensions=dimensions;
    this.colorStandBy=colorSB;
    this.colorActivat=colorAct;

    setBounds(0,0,dimensions.width,dimensions.height);
    centre=new Dimension(dimensions.width/2,dimensions.height/2);

    this.missatges=missatges;
    this.idioma=idioma;
  }

  /**
   * missatges holds a String array per message, and that array is indexed by idioma. missatgeActiu
   * starts at 0.
   */
  public void paint(Graphics g)
  {
    g.setColor(colorStandBy);
    g.fillRect(0,0,dimensions.width,dimensions.height);

    if(!permanent)
    {
      g.setColor(colorActivat);
      g.fill3DRect(1,1,dimensions.width-2,dimensions.height-2,false);
      g.fill3DRect(2,2,dimensions.width-4,dimensions.height-4,true);
    }

    g.setColor(Color.black);
    String st[]=(String[])missatges.elementAt(missatgeActiu);
    Rutines.drawTextCentered(st[idioma],g,dimensions.width/2,dimensions.height/2);
  }


  public void setIdioma(int idioma)
  {
    this.idioma=idioma;
    repaint();
  }

  /**
   * Only message 0 counts as permanent, so every other index turns on the highlighted frame in
   * paint.
   */
  public void setMissatgeActiu(int missatgeActiu)
  {
    this.missatgeActiu = missatgeActiu;
    permanent=this.missatgeActiu==0;
    repaint();
  }

  /**
   * The value is shifted down by one, so 3 shows message 2. Values of 0 or below are ignored.
   */
  public void update(Observable observable,Object object)
  {
    int val=((Integer)object).intValue()-1;
    if (val>-1)
      setMissatgeActiu(val);
  }

}
