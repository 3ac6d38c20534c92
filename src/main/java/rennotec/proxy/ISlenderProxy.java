/*
 * Hook for setup that differs by side: the client version registers entity renderers and the
 * server version does nothing.
 */
package rennotec.proxy;

public interface ISlenderProxy {

	void preInit();
	
}
