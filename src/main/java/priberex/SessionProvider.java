/*
 * Supplies a ProactiveSender and a ChunkTransformer, the latter through getSession.
 */
package priberex;

import renverix19.ChunkTransformer;

public interface SessionProvider {

	ProactiveSender getProactiveSender();

	ChunkTransformer getSession();
}
