/*
 * Server-side setup hook with an empty body, since renderers are registered only by the client
 * version.
 */
package rennotec.proxy;

public class SlenderServer implements ISlenderProxy {

	@Override
	public void preInit() {
		//no-op
	}

}
