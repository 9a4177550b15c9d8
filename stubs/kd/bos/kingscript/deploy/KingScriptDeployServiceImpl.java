/*
 * Stand-in for the host's deploy service of KingScript (.ksc) files, under the class name that
 * DeployServiceFactory's table gives. It lets the factory's lookup run without the host; it
 * deploys nothing.
 */
package kd.bos.kingscript.deploy;

import kd.bos.service.metadata.IMetadataDeployService;

public class KingScriptDeployServiceImpl implements IMetadataDeployService {
}
