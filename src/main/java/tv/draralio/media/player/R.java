package tv.draralio.media.player;

public final class R {
  private R() {}

  public static final class string {
    public static final int ijkplayer_dummy=0x7f1001b1;

    private string() {}
  }
}
