#include "ProjectManager.h"
