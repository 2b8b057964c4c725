package unnamed;

/**
 * <p>Title: Particle.java</p>
 * <p>Description: One spark of an actor's burst, started by Actor.init and drawn by
 * Actor.drawParticles.</p>
 */
public class Particle
{
    /**
     * Draws so far.
     */
    public int tick;

    /**
     * Draws per frame: 2 or 3, never 0, since drawing takes tick modulo it.
     */
    public int frameDelay;

    /**
     * 0 to 2; the spark is dropped when it reaches 3.
     */
    public int frame;

    /**
     * First index of Actor.frames: 0 or 1.
     */
    public int imageSet;

    public int offsetX;

    public int offsetY;

    /**
     * Pixels from the burst's centre, growing by speed (1 to 3) on every draw.
     */
    public int distance;

    public int speed;

    /**
     * Direction in degrees, 0 to 359, as AppHost.getSine and getCosine take it.
     */
    public int angle;

    /**
     * Every spark starts at distance 0 and frame 0. Only timing, image set, speed and direction
     * are random, which makes the sparks of one burst spread apart.
     */
    public Particle()
    {
        frameDelay = 2 + BattleField.rand(2);
        imageSet = BattleField.rand(2);
        speed = 1 + BattleField.rand(3);
        angle = BattleField.rand(360);
    }
}
