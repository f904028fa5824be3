/*
 * Observable whose setChanged can be called from outside, with an optional link back to its owning
 * control.
 */
import java.util.Observable;

public class MObservable extends Observable
{
  MControl mControl;

  public MObservable()
  {}

  public MObservable(MControl m)
  {
    mControl=m;
  }

  public void setMChanged()
  {
    super.setChanged();
  }

  public MControl getMControl()
  {
    return mControl;
  }
}
